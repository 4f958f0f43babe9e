package com.handstudio.android.hzgrapherlib.vo;

/**
 * Part of the hzgrapherlib stand-in (see graphview.CircleGraphCustomView): where a graph's name box
 * sits.
 */
public class GraphNameBox {

    private int nameboxMarginTop;
    private int nameboxMarginRight;

    public void setNameboxMarginTop(int nameboxMarginTop) {
        this.nameboxMarginTop = nameboxMarginTop;
    }

    public void setNameboxMarginRight(int nameboxMarginRight) {
        this.nameboxMarginRight = nameboxMarginRight;
    }
}

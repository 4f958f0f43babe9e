/*
 * Holds one product's display values as strings. The code is fixed at construction, and the other
 * fields are filled through setters named with a p prefix. The list adapter reads name, point,
 * price, distance and image through the matching getters and returns code from getItem. A static
 * helper also rebuilds a string character by character with XOR.
 */
package com.fenlera.svc.point.myaroundproduct.adapter;

public class MyAroundProductMyItem
{
    public String id;
    public String name;
    public String image;
    public String price;
    public String point;
    public String dis;
    public String code;

    public MyAroundProductMyItem(String paramString)
    {
        this.code = paramString;
    }

    public String getpName()
    {
        return this.name;
    }

    public void setpName(String paramString)
    {
        this.name = paramString;
    }

    public String getpID()
    {
        return this.id;
    }

    public void setpID(String paramString)
    {
        this.id = paramString;
    }

    public String getpImage()
    {
        return this.image;
    }

    public void setpImage(String paramString)
    {
        this.image = paramString;
    }

    public String getpPrice()
    {
        return this.price;
    }

    public void setpPrice(String paramString)
    {
        this.price = paramString;
    }

    public String getpPoint()
    {
        return this.point;
    }

    public void setpPoint(String paramString)
    {
        this.point = paramString;
    }

    public String getpDis()
    {
        return this.dis;
    }

    public void setpDis(String paramString)
    {
        this.dis = paramString;
    }

    // Decodes from the end, XOR-ing characters alternately with 0x8 and 0x7A.
    public static String xorDecode(String paramString)
    {
        // Walks backwards in steps of two, so the key a character gets depends on its distance
        // from the end: for a length-3 input, indices 2 and 0 use 0x8 and index 1 uses 0x7A. The
        // break stops the loop before index -1 is read.
        int i = paramString.length() + -1;
        char[] arrayOfChar = new char[i+1];
        while (i >= 0)
        {
            arrayOfChar[i] = ((char)(0x8 ^ paramString.charAt(i)));
            if (i + -1 < 0)
            {
                break;
            }
            arrayOfChar[(i + -1)] = ((char)(paramString.charAt(i + -1) ^ 0x7A));
            i += -2;
        }
        String str = new String(arrayOfChar);
        return str;
    }
}

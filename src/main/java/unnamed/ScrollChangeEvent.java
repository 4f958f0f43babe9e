/*
 * Immutable pair of integer scroll coordinates x and y, carried as a SerializableModel.
 */
package unnamed;

public class ScrollChangeEvent extends SerializableModel {
	
	private final int x;
	
	private final int y;
	
	public ScrollChangeEvent(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
}

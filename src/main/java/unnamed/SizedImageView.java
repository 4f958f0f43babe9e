/*
 * An ImageView whose one-argument constructor passes 30f as a bound size, which the two-argument
 * constructor accepts but neither stores nor uses.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public class SizedImageView extends ImageView
{
	public SizedImageView(Context c)
	{
		this(c, 30f);
	}

	public SizedImageView(Context c, float boundSize)
	{
		super(c);
	}

}

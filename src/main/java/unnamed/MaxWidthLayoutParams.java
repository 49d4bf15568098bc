/*
 * Span item that reads and writes a view's maximum width through reflection. It works with any
 * view class that exposes getMaxWidth or setMaxWidth(int), and silently does nothing for a view
 * that lacks them.
 */
package unnamed;

import android.view.View;

public class MaxWidthLayoutParams extends BaseSpanItem
{

    public static MaxWidthLayoutParams generate(int i, int j)
    {
        // Type 1 puts 16384 in the second argument, type 2 puts it in the third, and type 3 in
        // neither; any other type returns null.
        if(j == 1)
            return new MaxWidthLayoutParams(i, 16384, 0);
        if(j == 2)
            return new MaxWidthLayoutParams(i, 0, 16384);
        if(j == 3)
            return new MaxWidthLayoutParams(i, 0, 0);
        else
            return null;
    }

    public static int getMaxWidth(View view)
    {
        try
        {
            // Returns 0 if the view has no such method or the reflective call fails.
            return ((Integer) view.getClass().getMethod("getMaxWidth").invoke(view)).intValue();
        }
        catch(Exception exception)
        {
            return 0;
        }
    }

    @Override
    public int getMaxValue()
    {
        return 16384;
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    @Override
    public void setMaxWidth(View view, int maxWidth)
    {
        try
        {
            view.getClass().getMethod("setMaxWidth", new Class[] {
                Integer.TYPE
            }).invoke(view, new Object[] {
                Integer.valueOf(maxWidth)
            });
            return;
        }
        catch(Exception exception) { }
    }

    public MaxWidthLayoutParams(int i, int j, int k)
    {
        super(i, j, k);
    }
}

// Stand-in for the auto-cycling image slider library, which no registry here serves: a ViewPager
// that shows its adapter's pages and moves to the next one every scroll time, wrapping round.
package autoslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends ViewPager {
    private final Runnable cycle = this::step;
    private int direction;
    private long scrollTimeMillis = 2000;
    private boolean autoCycle;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(PagerAdapter adapter) {
        setAdapter(adapter);
    }

    /** Left to right (0) moves forward; any other direction moves back. */
    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMillis = seconds * 1000L;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        if (autoCycle) postDelayed(cycle, scrollTimeMillis);
    }

    private void step() {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (count > 0) setCurrentItem((getCurrentItem() + (direction == 0 ? 1 : count - 1)) % count);
        startAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}

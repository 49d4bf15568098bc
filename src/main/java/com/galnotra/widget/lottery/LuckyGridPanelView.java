/*
 * Shows a grid of eight PanelItemView cells around a start button. While the view is attached, a
 * background light alternates between two images every 500 ms. A click on the button asks the
 * LotteryActionListener through onEnableStart, and if it agrees, startGame starts a background
 * thread. That thread sleeps, posts a step to the UI thread that moves the highlight one cell
 * along panelItems, and repeats. A caller ends the spin with tryToStop: the steps slow back to 150
 * ms and halt on the requested index, then the button is re-enabled and onStop receives that
 * index.
 */
package com.galnotra.widget.lottery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.galnotra.widget.R;

public class LuckyGridPanelView extends FrameLayout implements View.OnClickListener {

    /**
     * Cell views by item number; there is no item5, so eight cells take part.
     */
    public PanelItemView panelItem1, panelItem2, panelItem3, panelItem4,panelItem6, panelItem7, panelItem8, panelItem9;
    /**
     * Every position argument in this class indexes this array, so valid positions are 0 to 7.
     */
    public PanelItemView[] panelItems = new PanelItemView[8];

    public AppCompatTextView lotteryButton;
    public ImageView lightBg1, lightBg2;

    /**
     * focusIndex is the lit index, tickCount counts every delay computed by getInterruptTime to
     * detect the end of the first lap, and stopPosition is where a requested stop must land.
     */
    public int focusIndex = 0, tickCount = 0, stopPosition = 0;

    public LotteryActionListener actionListener;

    /**
     * These flags are read by the UI thread and by background threads: marqueeRunning ends the
     * light loop, gameRunning ends the spin loop, and stopRequested turns getInterruptTime from
     * speeding up to slowing down.
     */
    public boolean marqueeRunning = false, gameRunning = false,stopRequested = false;
    /**
     * A light thread that finds another thread stored here exits after its sleep, so a second
     * startMarquee replaces the first loop rather than running beside it.
     */
    private volatile Thread marqueeThread;
    /**
     * Step delay in milliseconds; getInterruptTime keeps it between 50 and 150.
     */
    public int delay = 150;

    public LuckyGridPanelView(@NonNull Context context) {
        this(context, null);
    }

    public LuckyGridPanelView(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public LuckyGridPanelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout must contain every id looked up in setupView.
        inflate(context, R.layout.view_lucky_grid_panel, this);
        setupView();
    }

    private void setupView() {
        lightBg1 = findViewById(R.id.iv_light_bg1);
        lightBg2 = findViewById(R.id.iv_light_bg2);
        lotteryButton = findViewById(R.id.tv_action_lottery);
        lotteryButton.setOnClickListener(this);

        panelItem1 = findViewById(R.id.item1);
        panelItem2 = findViewById(R.id.item2);
        panelItem3 = findViewById(R.id.item3);
        panelItem4 = findViewById(R.id.item4);
        panelItem6 = findViewById(R.id.item6);
        panelItem7 = findViewById(R.id.item7);
        panelItem8 = findViewById(R.id.item8);
        panelItem9 = findViewById(R.id.item9);


        // Items in the order the highlight travels around the grid
        panelItems[0] = panelItem4;
        panelItems[1] = panelItem1;
        panelItems[2] = panelItem2;
        panelItems[3] = panelItem3;
        panelItems[4] = panelItem6;
        panelItems[5] = panelItem9;
        panelItems[6] = panelItem8;
        panelItems[7] = panelItem7;

        // Passing true gives every cell the focus background; startGame passes false to clear them
        // all before the highlight starts moving.
        setPanelItemDarkView(true);
    }


    private void startMarquee() {
        marqueeRunning = true;
        marqueeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (; ; ) {
                    if (!LuckyGridPanelView.this.marqueeRunning) break;
                    try {
                        // The 500 ms sleep sets the blink rate; an interrupt is only logged and
                        // the loop goes on.
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (LuckyGridPanelView.this.marqueeThread != Thread.currentThread()) break;
                    // The visibility change is posted because this loop runs off the UI thread.
                    LuckyGridPanelView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            if (LuckyGridPanelView.this.lightBg1 == null || LuckyGridPanelView.this.lightBg2 == null) {
                                return;
                            }
                            // Exactly one of the two light images is visible after each flip.
                            if (LuckyGridPanelView.this.lightBg1.getVisibility() == View.VISIBLE) {
                                LuckyGridPanelView.this.lightBg1.setVisibility(View.GONE);
                                LuckyGridPanelView.this.lightBg2.setVisibility(View.VISIBLE);
                            } else {
                                LuckyGridPanelView.this.lightBg1.setVisibility(View.VISIBLE);
                                LuckyGridPanelView.this.lightBg2.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
        marqueeThread.start();
    }

    /**
     * Clearing gameRunning also ends a spin in progress, and because the listener is nulled here,
     * that spin's onStop is skipped unless a new listener is set before the posted callback runs.
     */
    private void stopMarquee() {
        marqueeRunning = false;
        gameRunning = false;
        stopRequested = false;
        actionListener = null;
    }

    public boolean isGameRunning() {
        return gameRunning;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startMarquee();
    }

    @Override
    public void onClick(View v) {
        // Clicks during a spin are ignored; startGame runs before onStart, so the listener already
        // sees isGameRunning() as true.
        if (v.getId() == R.id.tv_action_lottery && !gameRunning) {
            if (actionListener != null && actionListener.onEnableStart()) {
                startGame();
                actionListener.onStart();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        stopMarquee();
        super.onDetachedFromWindow();
    }

    public void setEnableStartLottery(boolean enable) {
        // During a spin only the text and background change; the enabled state is left alone, and
        // onClick blocks restarts instead.
        if (gameRunning) {
            lotteryButton.setBackgroundResource(R.mipmap.lottery_item_default_bg);
            lotteryButton.setText("抽奖中");
        } else {
            lotteryButton.setText("立即\n抽奖");
            lotteryButton.setEnabled(enable);
            if (enable) {
                lotteryButton.setBackgroundResource(R.mipmap.lottery_start_red_item_bg);
            } else {
                lotteryButton.setBackgroundResource(R.mipmap.lottery_item_default_bg);
            }
        }
    }


    /**
     * imgs[i] goes to panelItems[i], so an array longer than eight throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setItemImageResource(int[] imgs) {
        for (int i = 0; i < imgs.length; i++) {
            setItemImageResourceByPosition(imgs[i], i);
        }
    }

    public void setItemImageResourceByPosition(int imgRes, int position) {
        panelItems[position].setItemImageResource(imgRes);
    }


    public void setItemTextValueByPosition(String strValue, int position) {
        panelItems[position].setItemTextValue(strValue);
    }

    public void setItemTextValueByPosition(int strRes, int position) {
        panelItems[position].setItemTextValue(strRes);
    }

    public void setItemTextValues(String[] strList) {
        for (int i = 0; i < strList.length; i++) {
            setItemTextValueByPosition(strList[i], i);
        }
    }

    public void setItemValues(String[] strList, int[] resList) {
        // On a length mismatch nothing is changed, with no error.
        if (strList.length != resList.length) return;
        for (int i = 0; i < strList.length; i++) {
            setItemTextValueByPosition(strList[i], i);
            setItemImageResourceByPosition(resList[i], i);
        }
    }

    public void setItemValues(int[] strRes, int[] resList) {
        if (strRes.length != resList.length) return;
        for (int i = 0; i < strRes.length; i++) {
            setItemTextValueByPosition(strRes[i], i);
            setItemImageResourceByPosition(resList[i], i);
        }
    }

    public void setItemValues(int position, String strValue, int imgRes) {
        setItemTextValueByPosition(strValue, position);
        setItemImageResourceByPosition(imgRes, position);
    }

    public void setOnLotteryActionListener(LotteryActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setPanelItemDarkView(boolean isDarkMode) {
        for (int i = 0; i < this.panelItems.length; i++) {
            this.panelItems[i].setFocus(isDarkMode,i);
        }
    }

    /**
     * Touches views directly, so it must be called on the UI thread.
     */
    public void startGame() {
        setPanelItemDarkView(false);
        gameRunning = true;
        stopRequested = false;
        // Resetting the delay makes the first lap run at 150 ms.
        delay = 150;
        setEnableStartLottery(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (; ; ) {
                    if (!LuckyGridPanelView.this.gameRunning) break;
                    try {
                        Thread.sleep(LuckyGridPanelView.this.getInterruptTime());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    LuckyGridPanelView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            if (LuckyGridPanelView.this.gameRunning) {
                                // Example: with focusIndex 7, lightIndex is 7, focusIndex wraps to
                                // 0, cell 7 is dimmed and cell 0 is lit.
                                int lightIndex = LuckyGridPanelView.this.focusIndex;
                                LuckyGridPanelView.this.focusIndex += 1;
                                if (LuckyGridPanelView.this.focusIndex >= LuckyGridPanelView.this.panelItems.length) {
                                    LuckyGridPanelView.this.focusIndex = 0;
                                }
                                LuckyGridPanelView.this.panelItems[lightIndex].setFocus(false,LuckyGridPanelView.this.focusIndex);
                                LuckyGridPanelView.this.panelItems[LuckyGridPanelView.this.focusIndex].setFocus(true,LuckyGridPanelView.this.focusIndex);
                                // The spin ends only when the delay is back at 150 and the
                                // highlight has just landed on stopPosition; if 150 is reached
                                // elsewhere, the highlight keeps stepping at 150 ms until it
                                // reaches that index.
                                if (LuckyGridPanelView.this.stopRequested) {
                                    if (LuckyGridPanelView.this.delay == 150 && LuckyGridPanelView.this.stopPosition ==
                                            LuckyGridPanelView.this.focusIndex) {
                                        LuckyGridPanelView.this.gameRunning = false;
                                    }
                                }
                            }
                        }
                    });
                }
                // Runs once the loop sees gameRunning false, one more sleep after the final step,
                // and reports the final focusIndex on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        LuckyGridPanelView.this.setEnableStartLottery(true);
                        if(LuckyGridPanelView.this.actionListener!=null){
                            LuckyGridPanelView.this.actionListener.onStop(LuckyGridPanelView.this.focusIndex);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Takes effect on the next step; position indexes panelItems, and the spin keeps going until
     * an index from 0 to 7 is given.
     */
    public void tryToStop(int position) {
        this.stopPosition = position;
        this.stopRequested = true;
    }

    // Speeds up after the first lap; slows back down to 150 ms once a stop is requested
    private long getInterruptTime() {
        // Example: ticks 1 to 7 keep 150 ms; from tick 8 each tick subtracts 10, reaching 50 at
        // tick 17; after a stop request each tick adds 10, so climbing from 50 back to 150 takes
        // ten ticks.
        int tick = ++this.tickCount;
        if (this.stopRequested) {
            this.delay += 10;
            if (this.delay > 150) {
                this.delay = 150;
            }
            return this.delay;
        } else {
            if (tick / this.panelItems.length > 0) {
                this.delay -= 10;
            }
            if (this.delay < 50) {
                this.delay = 50;
            }
            return this.delay;
        }
    }


    /**
     * onEnableStart decides whether a click starts a spin, onStart follows startGame, and onStop
     * receives the final index on the main thread.
     */
    public interface LotteryActionListener {
        boolean onEnableStart();

        void onStart();

        void onStop(int index);
    }
}

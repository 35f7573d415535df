/*
 * Shows an offer dialog that cannot be cancelled by back press or an outside touch. It displays an
 * original price and a discount, animates the shown price down to price minus discount once the
 * layout is first drawn, and runs a ten-minute countdown split into minutes, seconds and
 * hundredths. The buy and leave buttons dismiss the dialog and report the choice through
 * DisAccountListener, which must be set with setListener before the user taps. A banner ad is
 * loaded into the banner container during construction.
 */
package com.calbevik.common.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calbevik.common.R;
import com.calbevik.common.ad.util.BannerAdUtil;
import com.calbevik.common.util.ArithmeticUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DisaccountDialog extends Dialog {

    private TextView tv_m, tv_s, tv_ms, iv_view_1, tv_price, tv_leave;
    /**
     * price is the starting value shown in tv_price, and discount is the amount the animation
     * removes, so the final shown value is price minus discount.
     */
    private double discount, price;
    private FrameLayout banner;

    private DisAccountListener listener;

    public DisAccountListener getListener() {
        return listener;
    }

    public void setListener(DisAccountListener listener) {
        this.listener = listener;
    }

    public DisaccountDialog(Context context, double price, double discount) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_disaccount);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        this.price = price;
        this.discount = discount;

        banner = findViewById(R.id.banner);

        iv_view_1 = findViewById(R.id.iv_view_1);
        tv_m = findViewById(R.id.tv_m);
        tv_s = findViewById(R.id.tv_s);
        tv_ms = findViewById(R.id.tv_ms);
        tv_leave = findViewById(R.id.tv_leave);
        tv_price = findViewById(R.id.tv_price);

        // priceCountDown parses this text back into a double on every tick, so tv_price must hold
        // a plain number string until the animation ends.
        tv_price.setText("" + price);
        iv_view_1.setText("" + discount);

        initClick();
        initCountDown();
        // Starting the price animation on the first global layout means the views are already
        // measured and on screen. The listener removes itself, so the animation runs only once.
        iv_view_1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 布局完成后移除监听
                iv_view_1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 开始价格递减动画
                priceCountDown();
            }
        });


        /*banner*/
        BannerAdUtil manager = BannerAdUtil.getInstance();
        manager.showAd(context, "Banner", banner);

    }

    private void initClick() {
        tv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap is ignored and the dialog stays open, because back
                // press and outside touches are turned off above.
                if (listener != null) {
                    // Dismiss runs before the callback, so the dialog is already closing when buy
                    // or notBuy runs.
                    dismiss();
                    listener.notBuy();
                }
            }
        });
        findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    dismiss();
                    listener.buy();
                }
            }
        });
    }

    private void initCountDown() {
        //10分钟倒计时
        CountDownTimer timer = new CountDownTimer(600000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 125430 ms left, 125430 / 60000 = 2 gives "02", 125430 % 60000 /
                // 1000 = 5 gives "05", and 125430 % 1000 / 10 = 43 gives the hundredths.
                String strM = String.format("%02d", millisUntilFinished / 60000);
                String strS = String.format("%02d", millisUntilFinished % 60000 / 1000);
                String strMs = String.format("%d", millisUntilFinished % 1000 / 10);
                tv_m.setText(strM);
                tv_s.setText(strS);
                tv_ms.setText(strMs);
            }

            @Override
            public void onFinish() {
                // The last tick can land above zero, so onFinish writes the zero display
                // explicitly.
                tv_m.setText("00");
                tv_s.setText("00");
                tv_ms.setText("00");
            }
        };
        timer.start();
        // The countdown ends with the dialog, so it does not keep ticking after buy or leave.
        setOnDismissListener(dialog -> timer.cancel());
    }


    /**
     * Over one second with 50 ms ticks, each tick subtracts discount / 20 from the value currently
     * shown and rounds half-up to one decimal. onFinish then writes ArithmeticUtils.sub(price,
     * discount), so the end value does not depend on how many ticks ran. Example: price 100 and
     * discount 20 give a step of 1.0, so the text runs 99.0, 98.0 and so on toward 80.
     */
    private void priceCountDown() {
        //1秒内价格逐步递减
        CountDownTimer timer = new CountDownTimer(1000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                double priceNow = Double.parseDouble((String) tv_price.getText());

                priceNow -= (discount / 20);

                String priceTemp = new BigDecimal(priceNow).setScale(1, RoundingMode.HALF_UP).toString();

                tv_price.setText(priceTemp);

            }

            @Override
            public void onFinish() {
                tv_price.setText("" + ArithmeticUtils.sub(price, discount));
            }
        };
        timer.start();
    }


    /**
     * Moves fromView so its top-left corner reaches toView's on-screen position while shrinking it
     * to 30%, over one second on an accelerating curve, then sets it GONE. Example: fromView at
     * (100, 200) and toView at (300, 50) give translationX 200 and translationY -150.
     */
    private void moveAndShrinkView(final View fromView, View toView) {
        // 获取两个控件当前位置
        int[] fromLocation = new int[2];
        fromView.getLocationOnScreen(fromLocation);
        int[] toLocation = new int[2];
        toView.getLocationOnScreen(toLocation);

        // 计算移动距离
        float toX = toLocation[0] - fromLocation[0];
        float toY = toLocation[1] - fromLocation[1];

        // 创建动画
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(fromView, "translationX", toX);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(fromView, "translationY", toY);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(fromView, "scaleX", 1f, 0.3f);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(fromView, "scaleY", 1f, 0.3f);

        // 动画集合
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY, animatorScaleX, animatorScaleY);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateInterpolator());

        // 添加监听器
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fromView.setVisibility(View.GONE);
            }
        });

        animatorSet.start();
    }


    /**
     * buy follows a tap on tv_buy and notBuy follows a tap on tv_leave, each after dismiss.
     */
    public interface DisAccountListener {
        void buy();

        void notBuy();
    }
}

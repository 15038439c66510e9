/*
 * Stand-in for ir.neo.stepbarview.StepBarView, which no registry here serves: a bar of five steps.
 * The user touches a step; the steps up to it are drawn as reached, the step is kept
 * (getReachedStep) and the listener is told. setReachedStep shows a saved step again.
 */
package ir.neo.stepbarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class StepBarView extends View {
    private static final int STEPS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int reachedStep;
    private OnStepChangeListener listener;

    public StepBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getReachedStep() {
        return reachedStep;
    }

    public void setReachedStep(int step) {
        reachedStep = step;
        invalidate();
    }

    public void setOnStepChangeListener(OnStepChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int step = (int) (event.getX() * STEPS / getWidth()) + 1;
            setReachedStep(Math.max(1, Math.min(STEPS, step)));
            if (listener != null) {
                listener.onStepChanged(reachedStep);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) STEPS;
        paint.setTextSize(getHeight() / 2f);
        for (int i = 0; i < STEPS; i++) {
            boolean reached = i < reachedStep;
            paint.setColor(reached ? 0xFF00796B : 0xFFCFD8DC);
            canvas.drawRect(i * w + 4, 4, (i + 1) * w - 4, getHeight() - 4, paint);
            paint.setColor(reached ? 0xFFFFFFFF : 0xFF263238);
            canvas.drawText(String.valueOf(i + 1), (i + 0.5f) * w, getHeight() * 0.68f, paint);
        }
    }

    public interface OnStepChangeListener {
        void onStepChanged(int step);
    }
}

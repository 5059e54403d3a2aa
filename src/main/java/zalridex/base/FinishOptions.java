/*
 * Holds how an activity should finish, filled through chained setters that each return this and
 * read back through getters; anything left unset keeps the Java default of false, zero or null.
 */
package zalridex.base;

import android.content.Intent;

/**
 * 结束Activity的选项, 由{@link IRouteDelegate#finish(FinishOptions)}交给ActivityFinishHelper
 */

public class FinishOptions {

    private boolean forward;
    /**
     * EllaBaseActivityTest shows code and data are set as the activity result only when forward is
     * true.
     */
    private int code;
    private Intent data;
    private boolean transition;

    /**
     * @param forward 是否把code和data作为结果返回
     */
    public FinishOptions forward(boolean forward) {
        this.forward = forward;
        return this;
    }

    public FinishOptions code(int code) {
        this.code = code;
        return this;
    }

    public FinishOptions data(Intent data) {
        this.data = data;
        return this;
    }

    /**
     * @param transition 是否在转场动画之后结束
     */
    public FinishOptions transition(boolean transition) {
        this.transition = transition;
        return this;
    }

    public boolean isForward() {
        return forward;
    }

    public int getCode() {
        return code;
    }

    public Intent getData() {
        return data;
    }

    public boolean isTransition() {
        return transition;
    }
}

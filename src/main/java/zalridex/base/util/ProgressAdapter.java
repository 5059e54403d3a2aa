/*
 * Implements IProgress with empty method bodies, so showing, updating or stopping progress through
 * it has no effect.
 */
package zalridex.base.util;

import zalridex.base.IProgress;

public class ProgressAdapter implements IProgress {

    @Override
    public void showProgress() {

    }

    @Override
    public void update(long maxProgress, long currentProgress, float progressRatio, String transfered) {

    }

    @Override
    public void stopProgress() {

    }
}

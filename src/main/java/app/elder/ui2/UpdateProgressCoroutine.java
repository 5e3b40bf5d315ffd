package app.elder.ui2;

// Publishes the download progress to the view model; -1 means the total size is unknown.
public final class UpdateProgressCoroutine extends U1.i_2 implements b2.e_2 {
    public final SettingsViewModel updateState;
    public final int progress;

    public UpdateProgressCoroutine(SettingsViewModel updateState, int progress, S1.d_2 continuation) {
        super(2, continuation);
        this.updateState = updateState;
        this.progress = progress;
    }

    @Override
    public final Object j(Object o, Object o1) {
        l2.w_2 scope = (l2.w_2) o;
        UpdateProgressCoroutine coroutine = (UpdateProgressCoroutine) n((S1.d_2) o1, scope);
        O1.k_2 unit = O1.k_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final S1.d_2 n(S1.d_2 continuation, Object value) {
        return new UpdateProgressCoroutine(updateState, progress, continuation);
    }

    @Override
    public final Object p(Object o) {
        T1.a suspended = T1.a.COROUTINE_SUSPENDED;
        P1.w_2.O(o);
        updateState.retries.setProgress(progress);
        return O1.k_2.a;
    }
}

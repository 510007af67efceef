/*
 * Forwards the host activity's lifecycle callbacks as LifecycleEvent values by being added to that
 * activity as a fragment. install adds one instance under a fixed tag, each callback calls super
 * and then passes one event to dispatchEvent, and dispatchEvent routes it to an ActivityHost's
 * dispatcher or to a LifecycleHost's owner when that owner is a DispatchingLifecycle. ON_CREATE is
 * sent from onActivityCreated, so it arrives after the activity's own creation.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * Headless fragment that reports the host activity's lifecycle events.
 */
public final class LifecycleFragment extends Fragment {
    private DispatchListener dispatcher;

    /**
     * The tag lookup makes install safe to repeat: a second call finds the fragment and adds
     * nothing, so events are not sent twice; executePendingTransactions runs the commit at once,
     * so the fragment is attached before install returns.
     */
    public static void install(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        if (fm.findFragmentByTag("android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fm.beginTransaction().add( new LifecycleFragment(), "android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fm.executePendingTransactions();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatchEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        dispatchEvent(LifecycleEvent.ON_START);
    }

    @Override
    public final void onResume() {
        super.onResume();
        dispatchEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        dispatchEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        dispatchEvent(LifecycleEvent.ON_STOP);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dispatchEvent(LifecycleEvent.ON_DESTROY);
        dispatcher = null;
    }

    /**
     * An activity that is neither host type, or a LifecycleHost whose owner is another kind of
     * HostLifecycle, receives nothing; after detach getActivity is null, which fails both
     * instanceof checks.
     */
    private void dispatchEvent(LifecycleEvent event) {
        Activity activity = getActivity();
        if (activity instanceof ActivityHost) {
            ((ActivityHost) activity).getLifecycleDispatcher().dispatchEvent(event);
        } else if (activity instanceof LifecycleHost) {
            HostLifecycle owner = ((LifecycleHost) activity).getLifecycleOwner();
            if (owner instanceof DispatchingLifecycle) {
                ((DispatchingLifecycle) owner).onEvent(event);
            }
        }
    }
}

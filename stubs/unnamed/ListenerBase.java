// Stand-in for the AdMob listener that the native ad loader takes.
package unnamed;

public abstract class ListenerBase extends AdEventListener {
}

// Stand-in for the AdMost init listener (see AdMost).
package admost.sdk.base;

public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int error);
}

package app.attribution;

import com.adjust.sdk.AdjustAttribution;

/**
 * Listener interface for attribution changes.
 */
public interface AttributionListener {
    /**
     * Called when attribution data changes.
     * @param attribution The new attribution data
     */
    void onAttributionChanged(AdjustAttribution attribution);
}

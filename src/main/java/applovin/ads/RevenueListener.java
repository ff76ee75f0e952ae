/*
 * Callback that receives ad revenue, scaled by 1000 by AppLovinUtils.trackRevenue.
 */
package applovin.ads;

public interface RevenueListener {
    void onRevenue(double revenue);
}

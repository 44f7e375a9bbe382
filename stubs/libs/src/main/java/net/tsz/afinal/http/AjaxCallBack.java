// Stands in for afinal (no registry serves it): hears the answer of a request on the main thread.
package net.tsz.afinal.http;

/**
 * This has no onStart or onLoading hook, both of which afinal's AjaxCallBack offers.
 */
public abstract class AjaxCallBack<T> {
    public void onSuccess(T t) { }

    /** errorNo is the HTTP status, or 0 when no answer came. */
    public void onFailure(Throwable t, int errorNo, String strMsg) { }
}

/*
 * Callback interface handing one string result back to a caller.
 */
package app.callback;

public interface  StringCallback{
     void onResult(String result);
}

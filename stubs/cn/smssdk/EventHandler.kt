// Stand-in for MobSDK SMS's EventHandler (cn.smssdk.EventHandler), written from this app's callers
// (CodeLoginViewModel, VerifyViewModel, ApplyLogOffViewModel subclass it as anonymous objects).
package cn.smssdk

/**
 * Receives SMSSDK results once registered with SMSSDK.registerEventHandler. Called on the main
 * thread.
 */
abstract class EventHandler {
    /**
     * [event] is SMSSDK.EVENT_GET_VERIFICATION_CODE; [result] is SMSSDK.RESULT_COMPLETE (then
     * [data] is the phone number the code went to) or SMSSDK.RESULT_ERROR (then [data] is a
     * Throwable whose message says what went wrong).
     */
    abstract fun afterEvent(event: Int, result: Int, data: Any)
}

package app.view.callback

/**
 * @ClassName StateCallback
 * @Description 状态布局的委托回调
 */
interface StateCallback {
    /**
     * Receives the enabled flag and the state value together in one call.
     */
    fun onStateChange(enabled: Boolean, state: Int)
}

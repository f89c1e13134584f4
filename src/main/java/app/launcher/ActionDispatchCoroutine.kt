/*
 * Hands the request to the handler's dispatcher, along with the handler's context and extras.
 */
package app.launcher

public suspend fun actionDispatchCoroutine(handler: ActionHandler, request: ActionRequest) {
  handler.dispatcher.dispatch(request, handler.context, handler.extras)
}

// Stand-in for the runtime-permission library's request interceptor (not served here): the hook that
// would explain a request before the system prompt; the stand-in shows no prompt, so it holds nothing.
package interceptor;

public class PermissionInterceptor {
}

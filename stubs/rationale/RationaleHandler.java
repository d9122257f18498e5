// Stand-in for the runtime-permission library's rationale (the explanation before a request; not
// served here). The stand-in request builder shows no prompt, so it holds nothing.
package rationale;

public class RationaleHandler {
}

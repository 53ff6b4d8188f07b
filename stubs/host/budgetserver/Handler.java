package budgetserver;

/**
 * Answers one web method. The reply is the whole HTTP body: a SOAP envelope built with {@link Reply}, or bare JSON for
 * the methods whose callers read JSON.
 */
public interface Handler {
    String handle(Call c) throws Exception;
}

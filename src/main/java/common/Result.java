package common;

/**
 * The result that ActionCallback hands out; nothing reads its members.
 */
public class Result {
}

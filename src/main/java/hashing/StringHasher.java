/*
 * A single-method interface: hashKey maps one string to a key string.
 */
package hashing;

/** Turns a string into a key. */
public interface StringHasher {
    String hashKey(String str);
}

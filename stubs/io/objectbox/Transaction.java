// Stand-in for ObjectBox's io.objectbox.Transaction, used where ObjectBox's native library can't load (Arm).
package io.objectbox;

/** Handed to the generated cursors; the in-memory store needs no transaction state. */
public class Transaction {
}

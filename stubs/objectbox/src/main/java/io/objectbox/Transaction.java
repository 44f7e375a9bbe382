// In-memory stand-in for ObjectBox on machines without its native library.
package io.objectbox;

/** Handed to cursors as ObjectBox does; the in-memory store serialises its work on the store's lock instead. */
public class Transaction {
}

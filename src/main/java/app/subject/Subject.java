/*
 * Final generic type extending v9.e_2 that declares no members of its own.
 */
package app.subject;

public final class Subject<T> extends v9.e_2<T> {


}

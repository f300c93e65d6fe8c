/*
 * Final generic type extending v9.e_2 that declares no members of its own.
 */
package app.subject;

public abstract class Subject<T> extends io.reactivex.Flowable<T> {


}

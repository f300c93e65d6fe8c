/*
 * BaseSubject with matching type parameters whose only member forwards the Subject to super.
 */
package app.subject;

public abstract class ReplaySubject<T> extends BaseSubject<T, T> {

	public ReplaySubject(Subject subject) {
		super(subject);
	}
}

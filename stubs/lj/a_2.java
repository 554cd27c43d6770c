// Stand-in for Guava's UnmodifiableListIterator under the obfuscated name app.callback4.MultiActionHandler names
// (with ImmutableList's package-private members, lj.q_2): the type of ImmutableList's empty iterator.
package lj;

public class a_2 {
}

/*
 * Holds nested job option maps and an untyped countries list, compared by reference.
 */
package auth

class JobFilterOptions(
    val job: Map<String, Map<String, List<String>>>,
    val countries: ArrayList<*>
)

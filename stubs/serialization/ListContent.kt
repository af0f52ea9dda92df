// Stand-in for the serializer of a Kotlin object in kotlinx.serialization (served, but the class is
// internal and keeps its annotations privately): it holds the annotations that its descriptor carries.
package serialization

/** The annotations of a serialized object, in declaration order, as its descriptor is given them. */
class ListContent(val items: List<Annotation>)

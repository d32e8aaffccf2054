/**
 * Empty package-private class with no members, fields or behaviour.
 */
class PlaceholderStub {
}

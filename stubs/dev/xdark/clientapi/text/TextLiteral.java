// Stand-in for the mod API's TextLiteral interface.
package dev.xdark.clientapi.text;

public interface TextLiteral extends Text {
}

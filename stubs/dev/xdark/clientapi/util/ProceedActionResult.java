// Stand-in for the mod API's ProceedActionResult interface.
package dev.xdark.clientapi.util;

public interface ProceedActionResult {
}

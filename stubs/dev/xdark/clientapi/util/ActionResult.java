// Stand-in for the mod API's ActionResult enum.
package dev.xdark.clientapi.util;

public enum ActionResult {
	SUCCESS, PASS, FAIL
}

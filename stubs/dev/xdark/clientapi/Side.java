// Stand-in for the mod API's Side enum.
package dev.xdark.clientapi;

public enum Side {
	BOTH, CLIENT, SERVER
}

// Stand-in for the mod API's PlayerModelPart enum.
package dev.xdark.clientapi.entity;

public enum PlayerModelPart {
	CAPE, JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG, HAT
}

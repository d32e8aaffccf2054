// Stand-in for the mod API's EntityPlayerSP interface.
package dev.xdark.clientapi.entity;

public interface EntityPlayerSP {
}

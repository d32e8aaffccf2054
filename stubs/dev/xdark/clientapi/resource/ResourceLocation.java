// Stand-in for the mod API's ResourceLocation interface.
package dev.xdark.clientapi.resource;

public interface ResourceLocation {
}

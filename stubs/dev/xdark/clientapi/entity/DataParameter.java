// Stand-in for the mod API's DataParameter interface.
package dev.xdark.clientapi.entity;

public interface DataParameter<T> {
}

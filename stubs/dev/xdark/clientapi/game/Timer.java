// Stand-in for the mod API's Timer interface.
package dev.xdark.clientapi.game;

public interface Timer {
	int getElapsedTicks();

	float getRenderPartialTicks();

	float getElapsedPartialTicks();

	long lastSyncSysClock();

	void setTickLength(float length);

	float getTickLength();
}

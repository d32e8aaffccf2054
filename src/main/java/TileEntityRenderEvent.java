/*
 * Carries a cancellable snapshot of one tile entity render call: the entity, its x, y, z position,
 * partial ticks, destroy stage and alpha. Every field is final, set once by the constructor and
 * exposed through a getter.
 */
import dev.xdark.clientapi.event.render.TileEntityRender;
import dev.xdark.clientapi.tile.TileEntity;

public class TileEntityRenderEvent extends CancellableEvent implements TileEntityRender {
	private final TileEntity entity;
	private final double x, y, z;
	private final float partialTicks;
	/**
	 * The stage and alpha are stored exactly as given, with no range check.
	 */
	private final int destroyStage;
	private final float alpha;

	public TileEntityRenderEvent(TileEntity entity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		this.entity = entity;
		this.x = x;
		this.y = y;
		this.z = z;
		this.partialTicks = partialTicks;
		this.destroyStage = destroyStage;
		this.alpha = alpha;
	}

	public TileEntity getEntity() {
		return entity;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getPartialTicks() {
		return partialTicks;
	}

	public int getDestroyStage() {
		return destroyStage;
	}

	public float getAlpha() {
		return alpha;
	}
}

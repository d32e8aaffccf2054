/**
 * The item settings every item builder shares. Unset handlers stay null.
 */
public abstract class AbstractItemBuilder {
	/**
	 * The handlers are held as plain Object. Nothing here checks what kind of handler is stored in
	 * any of them.
	 */
	protected Object itemUseHandler;
	protected Object blockUseHandler;
	protected Object entityInteractHandler;
	protected Object hitEntityHandler;
	protected Object blockDestroyedHandler;
	protected Object destroySpeedHandler;
	protected Object canHarvestHandler;
	protected Object updateHandler;
	protected Object craftedHandler;
	protected Object useFinishHandler;
	protected Object stoppedUsingHandler;
	protected Object useDurationHandler;
	protected Object useActionHandler;
	protected Object displayNameHandler;
	protected Object tooltipHandler;
	protected Object rarityHandler;
	protected Object effectHandler;
	protected Object enchantabilityHandler;
	protected Object repairHandler;
	/**
	 * This is the only field with a starting value. A builder that never sets it gives a stack
	 * size of 64, while maxDamage starts at 0 and the flags start at false.
	 */
	protected int maxStackSize = 64;
	protected int maxDamage;
	protected boolean hasSubtypes;
	protected boolean full3D;
	protected Object creativeTab;
	protected String translationKey;
	/**
	 * Both compounds start null, like the handlers, until something sets them.
	 */
	protected NbtCompound keys;
	protected NbtCompound lore;
}

// Stand-in for Minecraft's AttributeModifierManager (not part of the mod): the stand-in has no attributes, so it holds nothing.
package net.minecraft.entity.ai.attributes;

public class AttributeModifierManager {
}

/*
 * Registers an empty Forge mod entry class under mod id continuity, with no setup code.
 */
package org.eldevex.generated.continuity_DZyvw;

import net.minecraftforge.fml.common.Mod;

@Mod("continuity")
public class Entrypoint_continuity {
}

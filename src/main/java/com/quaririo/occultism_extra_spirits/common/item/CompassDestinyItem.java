/*
 * A compass whose use, on the client only, opens a screen filled with a position and dimension and
 * plays a beacon sound. It uses the linked lodestone target if there is one, and otherwise the
 * player's own block position and dimension. The tooltip shows the linked block's center and
 * dimension id. It also overrides the compass glint, the per-tick handling and the name, so a
 * linked stack looks and is named the same as an unlinked one.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.client.gui.GuiHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CompassItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.LodestoneTracker;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class CompassDestinyItem extends CompassItem  {
    public CompassDestinyItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Nothing happens on the server side; both sides return the same result below.
        if (level.isClientSide()){
            int x = player.getBlockX();
            int y = player.getBlockY();
            int z = player.getBlockZ();
            ResourceKey<Level> levelKey = player.level().dimension();
            // The player's position stays as the default unless the tracker exists and has a
            // target.
            if (stack.has(DataComponents.LODESTONE_TRACKER)){
                LodestoneTracker tracker = stack.get(DataComponents.LODESTONE_TRACKER);
                assert tracker != null;
                if (tracker.target().isPresent()){
                    BlockPos pos = tracker.target().get().pos();
                    x = pos.getX();
                    y = pos.getY();
                    z = pos.getZ();
                    levelKey = tracker.target().get().dimension();
                }
            }
            // The coordinates are handed over as decimal strings, for example a target at block
            // (10, 64, -3) gives "10", "64" and "-3".
            GuiHelper.openCompassDestinyGui(levelKey,String.valueOf(x),String.valueOf(y),String.valueOf(z));
            // On the client the sound plays only for the player passed in, so this player hears it.
            level.playSound(player, player.blockPosition(), SoundEvents.BEACON_POWER_SELECT, SoundSource.PLAYERS, 1.0F, 1.0F);
        }

        // The stack is returned unchanged; the item never writes to it here.
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    @Override
    public void appendHoverText(ItemStack pStack, TooltipContext pContext, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
        if (pStack.has(DataComponents.LODESTONE_TRACKER)) {
            LodestoneTracker tracker = pStack.get(DataComponents.LODESTONE_TRACKER);
            // A tracker can exist with no target; then there is no link to show.
            if (tracker.target().isEmpty()) return;
            GlobalPos pos = tracker.target().get();
            // getCenter adds 0.5 on each axis, so block (10, 64, -3) shows as (10.5, 64.5, -2.5).
            // RESET stops the gold bold style from running into the text that follows.
            String formattedPos = ChatFormatting.GOLD.toString() + ChatFormatting.BOLD + pos.pos().getCenter() + ChatFormatting.RESET;
            String formattedDimension = ChatFormatting.GOLD.toString() + ChatFormatting.BOLD + pos.dimension().location() + ChatFormatting.RESET;
            pTooltipComponents.add(Component.translatable(this.getDescriptionId() + ".tooltip.linked", formattedPos, formattedDimension));
        }
    }


    /**
     * Returns false, so the stack has no enchantment glint even when linked to a lodestone.
     */
    public boolean isFoil(ItemStack stack) {
        return false;
    }

    /**
     * The empty body replaces CompassItem's per-tick handling, so the stored tracker is never
     * updated while in an inventory.
     */
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int itemSlot, boolean isSelected) {
    }

    /**
     * Gives one name to every stack, linked or not, instead of a name that depends on the stack.
     */
    public String getDescriptionId(ItemStack stack) {
        return getDescriptionId();
    }
}

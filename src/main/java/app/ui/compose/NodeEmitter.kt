/*
 * Emits one reusable layout node into the current composition. It creates the node when the
 * composer is inserting and reuses the existing node otherwise. It then pushes the measure policy,
 * composition locals, materialized modifier and compound key hash onto the node.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.fragment.app.k0_2
import androidx.compose.runtime.Applier
import composition.applyUpdate
import composition.invalidApplier
import node.UiNode

@OptIn(InternalComposeApi::class)
fun emitNode(composer: Composer, modifier: Modifier) {
	val measurePolicy = MeasureBlocks
	val keyHash = composer.compoundKeyHash
	val materializedModifier = composer.materialize(modifier)
	val compositionLocals = composer.currentCompositionLocalMap
	val constructor = UiNode.Companion.Constructor
	if (composer.applier !is Applier) {
		invalidApplier()
	}
	// startReusableNode and endNode bracket the node. All applyUpdate calls must sit between them
	// so they target this node.
	composer.startReusableNode()
	if (composer.inserting) {
		composer.createNode(constructor)
	} else {
		composer.useNode()
	}
	applyUpdate(composer, measurePolicy, UiNode.Companion.SetMeasurePolicy)
	applyUpdate(composer, compositionLocals, UiNode.Companion.SetCompositionLocals)
	applyUpdate(composer, materializedModifier, UiNode.Companion.SetModifier)
	val setKeyHash = UiNode.Companion.SetKeyHash
	// The key hash is written on insertion or when it differs from the remembered value. An
	// unchanged hash on recomposition skips the update.
	if (composer.inserting || composer.rememberedValue() != keyHash) {
		k0_2.d(keyHash, composer, keyHash, setKeyHash)
	}
	composer.endNode()
}

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.d_2
import androidx.fragment.app.k0_2
import composition.Applier
import composition.applyUpdate
import composition.invalidApplier
import node.UiNode

/**
 * Emits one UiNode. The node constructor is passed to H only when s() is true; otherwise e() is
 * called instead.
 */
fun emitNode(composer: Composer, modifier: d_2) {
	val measurePolicy = MeasureBlocks
	val keyHash = composer.I()
	val materializedModifier = androidx.compose.ui.c_2.c(composer, modifier)
	val compositionLocals = composer.d()
	val constructor = UiNode.Companion.Constructor
	// The composer's applier must be an Applier before any node work is done.
	if (composer.v() !is Applier) {
		invalidApplier()
	}
	composer.i()
	if (composer.s()) {
		composer.H(constructor)
	} else {
		composer.e()
	}
	applyUpdate(composer, measurePolicy, UiNode.Companion.SetMeasurePolicy)
	applyUpdate(composer, compositionLocals, UiNode.Companion.SetCompositionLocals)
	applyUpdate(composer, materializedModifier, UiNode.Companion.SetModifier)
	val setKeyHash = UiNode.Companion.SetKeyHash
	// The key hash is pushed when s() is true or when C() differs from the hash read at the start.
	if (composer.s() || composer.C() != keyHash) {
		k0_2.d(keyHash, composer, keyHash, setKeyHash)
	}
	composer.f()
}

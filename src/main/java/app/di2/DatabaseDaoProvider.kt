/*
 * A Dagger factory that unwraps a value from what its provider returns. Index 0 casts it to the
 * database and returns its local DAO. Any other index casts it to the address element arguments
 * and returns their b field. Both results are checked non-null first.
 */
package app.di2

import com.welririo.ateia.data.local.EasyPlexDatabase
import dagger.internal.Preconditions
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import dagger.internal.Factory
import javax.inject.Provider

class DatabaseDaoProvider(val `module`: Any, val provider: Provider<*>, val
		index: Int) : Factory<Any> {
  public override fun `get`(): Any {
  	when(index) {
  	  0 -> {
  	  	val database = provider.get() as EasyPlexDatabase
  	  	val dao = database.localDao()
  	  	Preconditions.checkNotNullFromProvides(dao)
  	  	return dao
  	  }
  	  else -> {
  	  	val args = provider.get() as AddressElementActivityContract.Args
  	  	val argsValue = args.b
  	  	Preconditions.checkNotNullFromProvides(argsValue)
  	  	return argsValue
  	  }
  	}
  }
}

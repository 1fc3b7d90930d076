/*
 * Produces the PagerFragmentSuppliers binding by calling
 * ApplicationModule.providePagerFragmentSuppliers() on each get().
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.interfaces.suppliers.PagerFragmentSuppliers;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidePagerFragmentSuppliersFactory implements Factory<PagerFragmentSuppliers> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePagerFragmentSuppliersFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PagerFragmentSuppliers get() {
    PagerFragmentSuppliers provided = module.providePagerFragmentSuppliers();
    // If the module returns null, the call throws immediately rather than letting a null supplier
    // reach the fragments that depend on it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PagerFragmentSuppliers> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePagerFragmentSuppliersFactory(module);
  }
}

/*
 * One factory instance, reached through getInstance, is handed to ViewModelProvider. create picks
 * a constructor by testing the requested class against each known view model in turn.
 */
package com.quavofen.jumbleword.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.repositories.CustomerRepository
import com.quavofen.jumbleword.repositories.PlayGameRepository
import com.quavofen.jumbleword.repositories.TeacherRepository
import com.quavofen.jumbleword.viewModels.CustomerViewModel
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.viewModels.TeacherViewModel

/**
 * Builds the view models that take a repository, each with its repository's shared instance.
 */
class ViewModelFactory private constructor() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom is also true for a supertype, so a request for ViewModel itself gets a
        // PlayGameViewModel from this first branch.
        modelClass.isAssignableFrom(PlayGameViewModel::class.java) -> PlayGameViewModel(PlayGameRepository.getInstance())
        modelClass.isAssignableFrom(TeacherViewModel::class.java) -> TeacherViewModel(TeacherRepository.getInstance())
        modelClass.isAssignableFrom(CustomerViewModel::class.java) -> CustomerViewModel(CustomerRepository.getInstance())
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    } as T

    companion object {
        /**
         * lazy defaults to synchronized initialisation, so concurrent first calls still share one
         * factory.
         */
        private val factory by lazy { ViewModelFactory() }

        fun getInstance(): ViewModelFactory = factory
    }
}

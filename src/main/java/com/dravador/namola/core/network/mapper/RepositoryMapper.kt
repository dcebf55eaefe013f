/*
 * Converts a DTO straight to data, with no stored entity in between.
 */
package com.dravador.namola.core.network.mapper

interface RepositoryMapper <DTO, DATA> {
    fun dtoToData(dto: DTO): DATA
}

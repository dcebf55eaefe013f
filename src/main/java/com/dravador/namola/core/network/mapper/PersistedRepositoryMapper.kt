/*
 * Maps a DTO to a stored entity, then that entity to data.
 */
package com.dravador.namola.core.network.mapper

interface PersistedRepositoryMapper <DTO, ENTITY, DATA> {
    fun dtoToEntity(dto: DTO): ENTITY
    fun entityToData(entity: ENTITY): DATA
}

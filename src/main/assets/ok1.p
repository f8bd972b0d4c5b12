# Particle effect read by the ParticleEffect stand-in: one emitter, its particle count and life in seconds.
name=ok1
count=100
life=3
